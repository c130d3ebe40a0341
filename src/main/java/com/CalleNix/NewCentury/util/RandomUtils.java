/*
 * Returns a random int from start inclusive to end exclusive; end must exceed start, or nextInt
 * throws.
 */
package com.CalleNix.NewCentury.util;

import java.util.Random;

public class RandomUtils {
    public static int randomInt(int start,int end){
        return new Random().nextInt(end - start) + start;
    }
}
