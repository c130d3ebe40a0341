/*
 * String return codes matching those that checkSdkStatus sets.
 */
package wallet.pass.client;

public class WalletReturnCodes {
    public  static final String RETURN_OK = "0";//成功
    public  static final String RETURN_NOT_INSTALLED = "9";//钱包未安转
    
}
