/*
 * Receives the purchase SDK's callbacks for a Shop screen and turns their status codes and result
 * maps into text, coin grants and dialog dismissal. A billing result that carries a paycode raises
 * the shared CandyActivity.money total, saves it to CandyActivity.coins and shows the new balance
 * in a toast. Initialization results are the only ones sent on to the IAPHandler, as an
 * INIT_FINISH message. Billing, query and unsubscribe results are printed to standard output and
 * then close the Shop's progress dialog.
 */
package com.game.xhgg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

//计费监听器
public class IAPListener implements OnPurchaseListener{
	private final String TAG="IAPListener";
	/**
	 * Cast from the constructor's Context, so the context passed in must be a Shop; its
	 * dismissProgressDialog closes the wait dialog after billing, query and unsubscribe results.
	 */
	private Shop context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		super();
		this.context = (Shop)context;
		this.iapHandler = iapHandler;
	}
	@Override
	public void onAfterApply() {
	}
	@Override
	public void onAfterDownload() {
	}
	@Override
	public void onBeforeApply() {
	}
	@Override
	public void onBeforeDownload() {
	}
	/**
	 * Builds a result line from the status code and, for three listed codes, from the result map;
	 * a non-empty Paycode also credits coins and saves them.
	 */
	@Override
	public void onBillingFinish(String arg0, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + arg0);
		String result = "订购结果：订购成功";
		Message msg = iapHandler.obtainMessage(10001);
		// Any status outside these three replaces the text with the SDK's reason for the code and
		// skips the map, so no coins are granted.
		if(!("1030000".equalsIgnoreCase(arg0)
				|| "1020000".equalsIgnoreCase(arg0)
				|| "1090003".equalsIgnoreCase(arg0)
			)) {
			result = "订购结果：" + Purchase.getReason(arg0);
		}else if (arg1 != null) {
			String leftday = (String) arg1.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				result += "," + "剩余时间 ： " + leftday;
			}
			String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += "," + "OrderID ： " + orderID;
			}
			String paycode = (String) arg1.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += ", Paycode:" + paycode;
				//保存现有的金币量
				if(paycode.equals("30000916756901")){ 
					// Each matching paycode adds its fixed coin amount, and only the first two
					// also count purchases in Shop.cishu and Shop.cishu2. For example, a balance
					// of 50 with paycode 30000916756905 becomes 450.
					CandyActivity.money=CandyActivity.money+1;
					Shop.cishu=Shop.cishu+1;
			 }
				if(paycode.equals("30000916756902")){ 
					CandyActivity.money=CandyActivity.money+10;
					Shop.cishu2=Shop.cishu2+1;
			 }
				if(paycode.equals("30000916756903")){ 
					CandyActivity.money=CandyActivity.money+100;
			 }
				if(paycode.equals("30000916756904")){ 
					CandyActivity.money=CandyActivity.money+200;
			 }
				if(paycode.equals("30000916756905")){ 
					CandyActivity.money=CandyActivity.money+400;
			 }
				if(paycode.equals("30000916756906")){ 
					CandyActivity.money=CandyActivity.money+500;
			 }
				if(paycode.equals("30000916756907")){ 
					CandyActivity.money=CandyActivity.money+600;
			 }
				if(paycode.equals("30000916756908")){ 
					CandyActivity.money=CandyActivity.money+800;
			 }
				if(paycode.equals("30000916756909")){ 
					CandyActivity.money=CandyActivity.money+1000;
			 }
				if(paycode.equals("30000916756910")){ 
					CandyActivity.money=CandyActivity.money+1500;
			 }
				if(paycode.equals("30000916756911")){ 
					CandyActivity.money=CandyActivity.money+2000;
			 }
				if(paycode.equals("30000916756912")){ 
					CandyActivity.money=CandyActivity.money+3000;
			 }
				// The balance is written under "money" whenever the paycode is non-empty, even if
				// it matched no branch; commit writes it synchronously.
				SharedPreferences.Editor et = CandyActivity.coins.edit();
				et.putInt("money", CandyActivity.money);
				et.commit();
				Toast.makeText(context, "现有金币："+CandyActivity.money, Toast.LENGTH_LONG).show();
				
			}
			String tradeID = (String) arg1.get("TradeID");
			if (tradeID != null && tradeID.trim().length() != 0) {
				result += "," + "tradeID:" + tradeID;
			}			
		}
		context.dismissProgressDialog();
		System.out.println(result);
	}
	@Override
	public void onInitFinish(String arg0) {
		Log.d(TAG, "Init finish, status code = " + arg0);
		Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String result = "初始化结果：" + Purchase.getReason(arg0);
		msg.obj = result;
		msg.sendToTarget();
	}
	@Override
	public void onQueryFinish(String arg0, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + arg0);
		Message msg = iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only status 1050000 reads the result map, and it does so without a null check, so the
		// map must be non-null for that status; a null status code throws here.
		if (arg0.compareTo("1050000") != 0) {
			result = "查询结果：" + Purchase.getReason(arg0);
		}else {
			String leftday = (String) arg1.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				result += "," + "剩余时间 ： " + leftday;
			}
			String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += "," + "OrderID ： " + orderID;
			}
			String paycode = (String) arg1.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += "," + "Paycode:" + paycode;
			
			}
		}	
		System.out.println(result);
		context.dismissProgressDialog();
	}
	@Override
	public void onUnsubscribeFinish(String arg0) {
		String result = "退订结果：" + Purchase.getReason(arg0);
		System.out.println(result);
		context.dismissProgressDialog();
	}
}
