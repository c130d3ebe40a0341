/*
 * Shows a non-cancelable dialog with a spinning image and a status text chosen by the
 * CaptchaConfig mode. onCreate inflates the layout and prepares the animator but does not start
 * it. startSpin, stopSpin and releaseSpin control the animator afterwards, and they do nothing
 * while it is null, either before onCreate or after releaseSpin. The class also carries two static
 * string decoders, and one of them supplies the name of the animated property.
 */
package cn.zenbedex.captchalib.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenbedex.captchalib.R;
import cn.zenbedex.captchalib.config.CaptchaConfig;

public class LoadingDialog extends Dialog {
  /**
   * Kept because onCreate needs it to reach the layout inflater service.
   */
  private Context context;
  private ObjectAnimator oaAnim;

  public LoadingDialog(Context context) {
    super(context);
    this.context = context;

  }

  public void stopSpin() {
    if (null != oaAnim)
      oaAnim.cancel();

  }

  public void startSpin() {
    if (null != oaAnim)
      oaAnim.start();
  }

  /**
   * After this call, startSpin has no effect unless onCreate builds a new animator.
   */
  public void releaseSpin() {
    if (null != oaAnim) {
      oaAnim.cancel();
      oaAnim = null;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called before addContentView, since window features must be requested before content is
    // added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = ((LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
        R.layout.td_simpledialog, null);
    ImageView imageView = (ImageView) view.findViewById(R.id.img);
    TextView textView = (TextView) view.findViewById(R.id.textview);
    // Modes 2 to 5 choose one of four text resources; any other mode keeps the text defined in the
    // layout.
    if (CaptchaConfig.getMode() == 2) {
      textView.setText(R.string.td_analyse_zh);
    } else if (CaptchaConfig.getMode() == 3) {
      textView.setText(R.string.td_analyse_en);
    } else if (CaptchaConfig.getMode() == 4) {
      textView.setText(R.string.td_analyse_jp);
    } else if (CaptchaConfig.getMode() == 5) {
      textView.setText(R.string.td_analyse_cr);
    }
    this.addContentView(view, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
    // Animates the decoded property from 0 to 359, one pass every 1.6 seconds, repeating without
    // end.
    oaAnim = ObjectAnimator.ofFloat(imageView, decodeBase64(""), new float[] { 0, 359 });
    oaAnim.setInterpolator(new LinearInterpolator());
    oaAnim.setRepeatCount(Animation.INFINITE);
    oaAnim.setDuration(1600);
    // Neither the back key nor an outside touch dismisses the dialog, so the owner must close it.
    setCancelable(false);
    setCanceledOnTouchOutside(false);

  }

  // Decodes a hex string, then undoes a rolling XOR seeded by the given number.
  public static String byteToStr(String str, int ch) {
    try {
      int oi = str.length() / 2;
      byte[] bs = new byte[oi];
      char[] cs = str.toCharArray();
      for (int i = 0; i < oi; i++) {
        bs[i] = (byte) ("".indexOf(cs[i * 2]) << 4 | ""
            .indexOf(cs[i * 2 + 1]));
      }
      // For example, ch = 52 gives the key byte 52 ^ 37 = 17.
      byte k = (byte) (ch ^ 37);
      // Uses the same chaining as the other decoders but with these constants, and reads the
      // result as UTF-8.
      bs[0] ^= 38;
      byte t = bs[0];
      for (int i = 1; i < bs.length; i++) {
        byte temp = bs[i];
        bs[i] = (byte) (t ^ bs[i] ^ k);
        t = temp;
      }
      return new String(bs, "utf-8");
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  // Base64-decodes the text and XORs it with a repeating key.
  public static String decodeBase64(String text) {
    // Unlike byteToStr, failures here return null without logging.
    try {
      byte[] arr = Base64.decode(text, Base64.DEFAULT);
      byte[] key = "".getBytes();
      for (int i = 0, oi = arr.length; i < oi; i++) {
        arr[i] = (byte) (arr[i] ^ key[i % key.length]);
      }
      return new String(arr, "utf-8");
    } catch (Exception e) {
      return null;
    }
  }
}
