package cn.zenbedex.android.core.device;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.core.util.ReportSender;

public class ReportManager {
	private static final String reportKey = decodeString("",0x14);
	private static final String paramKey = decodeString("",0x24);
	private static final ReportManager instance = new ReportManager();


	private ReportManager() {

	}

	private void sendAsync(final String body, final Context context) {
		if (TextUtils.isEmpty(body)){
			return;
		}
		Runnable runnable = new Runnable(){
			@Override
			public void run(){
				sendNow(context,body);
			}
		};
		new Thread(runnable).start();
	};

	public static ReportManager getInstance() {
		return instance;
	}
	String value = null;

	static void sendNow(Context context, String body)
	{
		ReportSender.send( context, reportKey, body);
	};

	/**
	 * 保存数据并异步上报
	 * @param value
	 * @param context
	 */
	public void setValue(String value,Context context)
	{
		if ( TextUtils.isEmpty(value) )
		{
			return;
		}
		this.value = value;
		sendAsync(value,context);
	};


	public static String decodeString(String str,int key){
		try {
			key ^= 0x31;
			int len = str.length() / 2;
			char[] xx = str.toCharArray();
			byte[] result = new byte[len];
			for(int n=0;n<len;n++){
				result[n] = (byte)(("".indexOf(xx[2*n])<<4)|"".indexOf(xx[2*n+1]));
			}
			result[0] ^= 0x12;
			byte prev = result[0];
			for(int i=1;i<len;i++){
				byte t = result[i];
				result[i] = (byte)(prev ^ result[i] ^ key);
				prev = t;
			}
			return new String(result, "");
		}catch (Exception e){
			e.printStackTrace();
		}
		return null;

	}

}
