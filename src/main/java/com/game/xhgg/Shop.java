/*
 * A shop screen that lists twelve coin top-up entries and starts a purchase for the tapped one.
 * onCreate loads the counters cishu and cishu2, builds the list, sets up the Purchase singleton
 * with the app ID, key and an IAPListener, and shows a progress dialog. A tap stores the chosen
 * pay code in the static mPaycode and calls order, which hands that code to Purchase. Entries 0
 * and 1 are ordered only while their counter is zero. The counters are written back when the
 * return button is pressed, when the back key is pressed and in onDestroy.
 */
package com.game.xhgg;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class Shop extends Activity {

	private Context context;
	private final String TAG = "Shop";

	private ListView lvCharge; 
	private Button closeBtn = null;
	private TextView title = null;

	/**
	 * Passed to setAppInfo, which runs before purchase.init in onCreate.
	 */
	private static final String APPID = "YOUR_APP_ID";	//应用ID
	private static final String APPKEY = "YOUR_APP_KEY";								//密钥

	public static final String LEASE_PAYCODE = "30000916756901";
	public static final String LEASE_PAYCODE01 = "30000916756901";	//1金币   0.01元
	public static final String LEASE_PAYCODE02 = "30000916756902";	//10金币  0.1元
	public static final String LEASE_PAYCODE03 = "30000916756903";	//100金币   1元
	public static final String LEASE_PAYCODE04 = "30000916756904";	//200金币 2元
	public static final String LEASE_PAYCODE05 = "30000916756905";
	public static final String LEASE_PAYCODE06 = "30000916756906";
	public static final String LEASE_PAYCODE07 = "30000916756907";
	public static final String LEASE_PAYCODE08 = "30000916756908";
	public static final String LEASE_PAYCODE09 = "30000916756909";
	public static final String LEASE_PAYCODE10 = "30000916756910";
	public static final String LEASE_PAYCODE11 = "30000916756911";
	public static final String LEASE_PAYCODE12 = "30000916756912";
	public static final int ITEM0 = 1;
	private ProgressDialog mProgressDialog;
	/**
	 * Static because the static order method reads it, so it must be set to the wanted code before
	 * each order call.
	 */
	private static String mPaycode;	//当前选择的支付代码
	private IAPListener mListener;
	/**
	 * Assigned in onCreate, so order depends on onCreate having run first.
	 */
	public static Purchase purchase;
	private EditText mPaycodeView;

	private static final String PAYCODE = "Paycode";
	
	/**
	 * Loaded from the "cishu" preferences in onCreate and saved back under the same keys; cishu
	 * gates list entry 0 and cishu2 gates entry 1.
	 */
	public static SharedPreferences mSharedPreferencesCoins;
	public static int cishu =0;
	public static int cishu2 =0;

    /**
     * Row labels in list order; the position of a label is the case in the click switch, so entry
     * i orders LEASE_PAYCODE with the number i+1.
     */
    String[] strChongzhi = {"1金币(0.01元)" , "10金币(0.1元)" , "100金币(1元)" , "200金币(2元)" , "400金币(4元)"
			,"500金币(5元)"  ,  "600金币(6元)"  ,  "800金币(8元)"  ,  "1000金币(10元)"  ,  "1500金币(15元)"
			,   "2000金币(20元)"  ,  "3000金币(30元)" };


	/**
	 * The same coin amounts as strChongzhi, in the same order, without the price part.
	 */
	String[] strChongzhi111 = {"1金币" , "10金币" , "100金币" , "200金币" , "400金币"
			,"500金币"  ,  "600金币"  ,  "800金币"  ,  "1000金币"  ,  "1500金币"
			,   "2000金币"  ,  "3000金币" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		mSharedPreferencesCoins = this.getSharedPreferences("cishu", this.MODE_PRIVATE);
		cishu = mSharedPreferencesCoins.getInt("cishu" , 0);
		cishu2 = mSharedPreferencesCoins.getInt("cishu2" , 0);

		// The layout must be set before initView, because initView looks up the list and button
		// views in it.
		setContentView(R.layout.charge);
		initView();
		this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Button returnbutton = (Button)findViewById(R.id.head_left_btn);
        returnbutton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					// Counters are committed before finish so they are stored under the same keys
					// onCreate reads.
					SharedPreferences.Editor editor = mSharedPreferencesCoins.edit();
					editor.putInt("cishu" , cishu );
					editor.putInt("cishu2" , cishu2);
					editor.commit();

					finish();
				}

        });

		// Created here; showProgressDialog creates one itself only if this is still null.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");
		IAPHandler iapHandler = new IAPHandler(Shop.this);
		// Starts from the "data" preferences value, but each click replaces it before order runs.
		mPaycode = readPaycode();
		mListener = new IAPListener(Shop.this, iapHandler);
		purchase = Purchase.getInstance();
		// setAppInfo and init sit in separate try blocks, so init is still attempted if setAppInfo
		// throws; failures are only printed.
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.init(context, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Stays visible until dismissProgressDialog is called.
		showProgressDialog();



	}
	public void initView(){
		closeBtn =(Button)findViewById(R.id.head_left_btn);

		lvCharge = (ListView)findViewById(R.id.internal_webview);
		List<HashMap<String,Object>> mListData = getListData();
		// Each row map's "img" value goes to the image view and its "msg" value goes to the text
		// view.
		SimpleAdapter adapter = new SimpleAdapter(
				this, 
				mListData, 
				R.layout.list_item_charge, 
				new String[]{"img","msg"},
				new int[]{R.id.imageView_List_Item_GameList , R.id.textView_List_Item_GameList});
		lvCharge.setAdapter(adapter);
		lvCharge.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

		         // arg2 is the tapped row position; for example, tapping the third row (position
		         // 2) sets LEASE_PAYCODE03 and orders it.
		         switch(arg2){
         
				case 0:	{
					// With cishu at 0 the order goes ahead; any other value shows the no-repeat
					// toast and orders nothing.
					if (cishu == 0 )
					{
						mPaycode = LEASE_PAYCODE01;
						order(Shop.this, mListener);
					}
					else
					{
						Toast.makeText(context, "该计费点不能重复购买" ,Toast.LENGTH_LONG).show();
					}
					break;
				}
				case 1:	{
					if (cishu2== 0 )
					{
						mPaycode = LEASE_PAYCODE02;
						order(Shop.this, mListener);
					}
					else
					{
						Toast.makeText(context, "该计费点不能重复购买" ,Toast.LENGTH_LONG).show();
					}

					break;
				}
				case 2: {
					mPaycode = LEASE_PAYCODE03;
					order(Shop.this, mListener);
					break;
				}
				case 3: {
					mPaycode = LEASE_PAYCODE04;
					order(Shop.this, mListener);
					break;
				}
				case 4: {
					mPaycode = LEASE_PAYCODE05;
					order(Shop.this, mListener);
					break;
				}
				 case 5: {
					 mPaycode = LEASE_PAYCODE06;
					 order(Shop.this, mListener);
					 break;
				 }
				 case 6: {
					 mPaycode = LEASE_PAYCODE07;
					 order(Shop.this, mListener);
					 break;
				 }
				 case 7: {
					 mPaycode = LEASE_PAYCODE08;
					 order(Shop.this, mListener);
					 break;
				 }
				 case 8: {
					 mPaycode = LEASE_PAYCODE09;
					 order(Shop.this, mListener);
					 break;
				 }
				 case 9: {
					 mPaycode = LEASE_PAYCODE10;
					 order(Shop.this, mListener);
					 break;
				 }
				 case 10: {
					 mPaycode = LEASE_PAYCODE11;
					 order(Shop.this, mListener);
					 break;
				 }
				 case 11: {
					 mPaycode = LEASE_PAYCODE12;
					 order(Shop.this, mListener);
					 break;
				 }

		         // Positions outside 0 to 11 do nothing.
		         default: break;
         
		       } 

			}
			
		});
	}
	/**
	 * 购买道具，使用当前选择的支付代码 mPaycode
	 * 
	 * @param context
	 * @param listener
	 *            计费结果监听
	 */
	public static void order(Context context, OnPurchaseListener listener) {
		// Uses the static mPaycode, not a parameter, so the code chosen last is the one ordered;
		// any exception is printed and not passed to the caller.
		try {
			purchase.order(context, mPaycode, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void showProgressDialog() {
		// Built on demand, and shown only if it is not already showing, so repeated calls do not
		// stack dialogs.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		// Does nothing when the dialog is null or already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * 读取本地保存的Paycode，若无，使用常量LEASE_PAYCODE01。
	 */
	private String readPaycode() {
		// Reads key "Paycode" from the "data" file and falls back to LEASE_PAYCODE01 when the key
		// is missing.
		String paycode = getSharedPreferences("data", MODE_PRIVATE)
				.getString(PAYCODE, LEASE_PAYCODE01);
		return paycode;
	}

	public void showDialog(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setIcon(context.getResources().getDrawable(R.drawable.ic_launcher));
		// A null message is shown as "Undefined error".
		builder.setMessage(msg == null ? "Undefined error" : msg);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}

		});

		builder.create().show();
	}

	protected void onDestroy() {
		super.onDestroy();
		// Repeats the save done by the return button and back key, so counters persist however the
		// activity ends.
		SharedPreferences.Editor editor = mSharedPreferencesCoins.edit();
		editor.putInt("cishu" , cishu );
		editor.putInt("cishu2", cishu2 );
		editor.commit();
	}
	public List<HashMap<String,Object>> getListData()
	{
		List<HashMap<String,Object>> list = new ArrayList<HashMap<String,Object>>();
		// One row per strChongzhi label, all with the same image.
		for(int i = 0 ; i < strChongzhi.length ; i ++)
		{
			HashMap<String,Object> map = new HashMap<String,Object>();

			map.put("img", R.drawable.chongzhi_0);
			map.put("msg", strChongzhi[i]);
			list.add(map);
		}
		return list;

	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back and menu count as handled and return true; any other key is passed to the
		// superclass and its result is returned.
		boolean bDealed = true;

		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK: {
				// finish only asks for the activity to close, so the preference commit below it
				// still runs.
				Shop.this.finish() ;
				SharedPreferences.Editor editor = mSharedPreferencesCoins.edit();
				editor.putInt("cishu" , cishu );
				editor.putInt("cishu2", cishu2);
				editor.commit();
			}
			break;
			case KeyEvent.KEYCODE_MENU:
				break;
			default:
				bDealed = super.onKeyDown(keyCode, event);
				break;
		}
		return bDealed;
	}

}
