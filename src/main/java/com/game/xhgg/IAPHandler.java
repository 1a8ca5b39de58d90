/*
 * Runs on the main looper whatever thread posts: INIT_FINISH closes the Shop's progress dialog and
 * shows msg.obj, a String, in a dialog; other codes are ignored.
 */
package com.game.xhgg;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

//计费结果处理
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	private Shop context;

	public IAPHandler(Activity context) {
		super(Looper.getMainLooper());
		// Any Activity other than a Shop fails this cast.
		this.context = (Shop) context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			context.dismissProgressDialog();
			context.showDialog("提示", (String) msg.obj);
			break;
		}
	}
}
