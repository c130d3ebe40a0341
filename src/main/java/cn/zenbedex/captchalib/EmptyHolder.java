/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.zenbedex.captchalib;

class EmptyHolder {
}
