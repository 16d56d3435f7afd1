/*
 * Hosts the game as an activity that links native game code with Google Play in-app billing, an
 * AdMob banner and Tapjoy offer points. Static methods set shared static fields and post message
 * codes to the static seanhandler, whose handleMessage does the UI work of showing ads, dialogs or
 * purchase requests. Billing is wired up in onCreate. The support answer sets bSuport and notifies
 * native code, and purchased items become coins through grantCoins. Tapjoy points are read on
 * resume after startTapJoy, passed to native code, then spent so each point is credited once.
 * seanhandler and stCtx are set in onCreate, so the static methods that use them need onCreate to
 * have run.
 */
package mini.fd.game;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.marketbilling.BillingService;
import com.marketbilling.Consts;
import com.marketbilling.PurchaseDatabase;
import com.marketbilling.PurchaseObserver;
import com.marketbilling.ResponseHandler;
import com.tapjoy.TapjoyAwardPointsNotifier;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyFeaturedAppNotifier;
import com.tapjoy.TapjoyFeaturedAppObject;
import com.tapjoy.TapjoyLog;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.tapjoy.TapjoyVideoNotifier;

import peldelin.AddOn.GTActivity;

import java.util.Locale;

import mini.defence.beachhead.encn.R;

public class GameActivity extends GTActivity implements
		TapjoyNotifier,
		TapjoyFeaturedAppNotifier,
		TapjoySpendPointsNotifier,
		TapjoyDisplayAdNotifier,
		TapjoyAwardPointsNotifier,
		TapjoyEarnedPointsNotifier,
		TapjoyVideoNotifier
{
	/**
	 * Created in onCreate on the activity's thread, so messages sent through seanhandler from any
	 * thread are handled on that thread, where view and dialog calls belong.
	 */
	public class MyHandler extends Handler {

		public MyHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// INVISIBLE hides the banner but keeps its place in the layout.
			case MSG_HIDEADS: {
				if (admobView != null) {

					admobView.setVisibility(View.INVISIBLE);

				}

			}

				break;
			// Both show codes do the same thing, and both are ignored once removeAds has cleared
			// bShowAds.
			case MSG_SHOWADS_P0: {
				if (bShowAds) {
					if (admobView != null) {
						admobView.setVisibility(View.VISIBLE);
					}
				}
			}
				break;
			case MSG_SHOWADS_P1: {
				if (bShowAds) {
					if (admobView != null) {
						admobView.setVisibility(View.VISIBLE);
					}
				}
			}
				break;
			case MSG_INPUT_REWARD: {

				Intent input = new Intent(mCtx, InputDialog.class);
				startActivity(input);
			}
				break;
			// showDialog builds each dialog once through onCreateDialog; onPrepareDialog puts the
			// current rewardExtra into the text before every display.
			case MSG_REWARD_ERROR: {
				showDialog(DIALOG_REWARD_ERROR);
			}
				break;
			case MSG_REWARD_OK: {

				showDialog(DIALOG_REWARD_OK);
			}
				break;

			case MSG_PKG_ERROR: {

			}
				break;
			case MSG_GOOGLE_CHECKOUT:
			
			{

				// bSuport becomes true only when onBillingSupported reports in-app support; before
				// that answer, or after a refusal, the not-supported dialog appears instead.
				if (!bSuport) {
					showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
					break;
				}

				// The keys "pid" and "dev" must match those written by buyGoldbyCheckOut.
				Bundle bd = msg.getData();
				String pid = bd.getString("pid");
				String dev = bd.getString("dev");

				// If requestPurchase returns false, the user gets the same not-supported dialog.
				if (!mBillingService.requestPurchase(pid,
						"inapp", dev)) {
					showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);
				}
			}
				break;

			default:
				break;
			}
		}
	}

	/* google payment part begin */
	private class DungeonsPurchaseObserver extends PurchaseObserver {
		/**
		 * ResponseHandler.register passes billing callbacks to this observer, and the observer
		 * runs them through mHandler.
		 */
		public DungeonsPurchaseObserver(Handler handler) {
			super(GameActivity.this, handler);
		}

		@Override
		public void onBillingSupported(boolean supported, String type) {

			// A null type counts as in-app. showSuccess and showFailure do the same work, so
			// native code learns only that the check finished, while bSuport holds the answer. On
			// support, restoreDatabase runs first.
			if (type == null || type.equals("inapp")) {
				if (supported) {

					bSuport = true;
					restoreDatabase();

					showSuccess();
				} else {

					bSuport = false;
					showFailure();
				}
			} else if (type.equals("subs")) {
			} else {
			
			}
		}

		@Override
		public void onPurchaseStateChange(Consts.PurchaseState purchaseState,
				String itemId, int quantity, long purchaseTime,
				String developerPayload) {


			// Only the PURCHASED state grants coins, and the product id picks the amount.
			if (purchaseState == Consts.PurchaseState.PURCHASED) {
				grantCoins(itemId);
			}
		
		}

		@Override
		public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
				Consts.ResponseCode responseCode) {
			if (responseCode == Consts.ResponseCode.RESULT_OK) {

			} else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
			} else {
			}
		}

		@Override
		public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
				Consts.ResponseCode responseCode) {
			// Setting DB_INITIALIZED after a successful restore stops restoreDatabase from asking
			// again on later launches. If the restore fails, the flag stays false and the next
			// support check asks again.
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				edit.putBoolean(DB_INITIALIZED, true);
				edit.commit();
			}
		}
	}

	/**
	 * Builds a non-cancelable warning dialog. OK closes it, and "learn more" opens help_url with
	 * its locale tokens filled in.
	 */
	private Dialog createDialog(int titleId, int messageId) {
		String helpUrl = replaceLanguageAndRegion(getString(R.string.help_url));
		Uri helpUri = Uri.parse(helpUrl);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(titleId)
				.setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(messageId)
				.setCancelable(false)
				.setPositiveButton(android.R.string.ok, null)
				.setNegativeButton(R.string.learn_more,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent(Intent.ACTION_VIEW,
										helpUri);
								startActivity(intent);
							}
						});
		return builder.create();
	}

	/**
	 * Dialog ids are separate from the MSG_ codes, even where the numbers 4 and 5 are the same.
	 */
	private static final int DIALOG_CANNOT_CONNECT_ID = 1;

	private static final int DIALOG_BILLING_NOT_SUPPORTED_ID = 2;
	private static final int DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID = 3;
	private static final int DIALOG_REWARD_ERROR = 4;

	private static final int DIALOG_REWARD_OK = 5;

	private static final String TAG = "checkout";

	public void showSuccess() {

		bInitPaypal = true;

		JavaCallCInitPaypalResult();
	}

	public void showFailure() {

		bInitPaypal = true;

		JavaCallCInitPaypalResult();
	}

	/**
	 * These are bound to the libraries loaded in the static block.
	 */
	private static native void JavaCallCInitPaypalResult();

	private static native void JavaCallCtoRemoveAds();

	private static native void TransTapjoyPointsToMoney(int point);

	public static native void callCFuncInput(String coinCode);

	boolean bInitPaypal = false;

	/**
	 * Set at construction and again in onCreate; MyHandler uses it to start InputDialog.
	 */
	Context mCtx = this;

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case DIALOG_CANNOT_CONNECT_ID:
			dialog = createDialog(R.string.cannot_connect_title,
					R.string.cannot_connect_message);
			break;




		case DIALOG_BILLING_NOT_SUPPORTED_ID:
			dialog = createDialog(R.string.billing_not_supported_title,
					R.string.billing_not_supported_message);
			break;
		case DIALOG_SUBSCRIPTIONS_NOT_SUPPORTED_ID:
			dialog = createDialog(R.string.subscriptions_not_supported_title,
					R.string.subscriptions_not_supported_message);
			break;

		case DIALOG_REWARD_ERROR:

			dialog = rewardDialog(R.string.reward_error_tt,
					R.string.reward_error_msg, rewardExtra);
			break;
		case DIALOG_REWARD_OK:

			dialog = rewardDialog(R.string.reward_ok_tt, R.string.reward_ok_msg,
					rewardExtra);
			break;
		// Unknown ids go to the superclass.
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}



	/**
	 * Reward dialogs are built only once, so their message is rebuilt here before each display.
	 * For example, callJavaFunc_rewardInputOk(500) sets rewardExtra to "500", and the dialog then
	 * shows the reward_ok_msg text followed by "500".
	 */
	@Override
	public void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {

		case DIALOG_REWARD_ERROR: {
			String msg = getString(R.string.reward_error_msg) + rewardExtra;
			AlertDialog ad = (AlertDialog) dialog;
			ad.setMessage(msg);
		}
			break;
		case DIALOG_REWARD_OK: {
			String msg = getString(R.string.reward_ok_msg) + rewardExtra;
			AlertDialog ad = (AlertDialog) dialog;
			ad.setMessage(msg);
		}
			break;
		case DIALOG_BILLING_NOT_SUPPORTED_ID:
			break;
		}
	}

	/**
	 * With the default locale en_US, "%lang%-%region%" becomes "en-us". A string with neither
	 * token is returned unchanged.
	 */
	private String replaceLanguageAndRegion(String str) {
	
		if (str.contains("%lang%") || str.contains("%region%")) {
			Locale locale = Locale.getDefault();
			str = str.replace("%lang%", locale.getLanguage().toLowerCase());
			str = str.replace("%region%", locale.getCountry().toLowerCase());
		}
		return str;
	}

	/**
	 * Asks billing to restore past transactions until one restore has succeeded.
	 */
	private void restoreDatabase() {
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		boolean initialized = prefs.getBoolean(DB_INITIALIZED, false);
		if (!initialized) {

			mBillingService.restoreTransactions();

		}
	}

	/**
	 * Codes for seanhandler; handleMessage does nothing for MSG_PKG_ERROR, and
	 * MSG_PAYMENT_REV_ERROR falls to its default branch.
	 */
	public static final int MSG_HIDEADS = 0;
	public static final int MSG_SHOWADS_P0 = 1;
	public static final int MSG_SHOWADS_P1 = 2;
	public static final int MSG_INPUT_REWARD = 3;
	public static final int MSG_REWARD_ERROR = 4;
	public static final int MSG_REWARD_OK = 5;

	public static final int MSG_GOOGLE_CHECKOUT = 10;
	public static final int MSG_PKG_ERROR = 11;
	public static final int MSG_PAYMENT_REV_ERROR = 12;

	private static final String DB_INITIALIZED = "db_initialized";
	/**
	 * Static, replaced by each onCreate and unbound in onDestroy.
	 */
	private static BillingService mBillingService;
	private Handler mHandler;
	private DungeonsPurchaseObserver mDungeonsPurchaseObserver;
	private PurchaseDatabase mPurchaseDatabase;

	public void addCoins(BillingService.RequestPurchase request) {
		grantCoins(request.mProductId);
	}

	/**
	 * Maps a product id to a coin count and passes it to native code. For example, "pcoin3" gives
	 * 750000. A null id returns without any call, and an id not in the table passes 0. compareTo
	 * returning 0 means the strings are equal.
	 */
	private void grantCoins(String productId) {
		if (productId == null) {
			return;
		}
		int coins = 0;
		if (productId.compareTo("pcoin0") == 0) {
			coins = 50000;
		} else if (productId.compareTo("pcoin1") == 0) {
			coins = 120000;
		} else if (productId.compareTo("pcoin2") == 0) {
			coins = 350000;
		}

		else if (productId.compareTo("pcoin3") == 0) {
			coins = 750000;
		} else if (productId.compareTo("pcoin4") == 0) {
			coins = 2000000;
		} else if (productId.compareTo("pcoin5") == 0) {
			coins = 5000000;
		}

	
		
		TransTapjoyPointsToMoney(coins);

	
	}

	/**
	 * The extra is joined to the message text only when the dialog is built; onPrepareDialog
	 * refreshes it afterwards.
	 */
	private Dialog rewardDialog(int title, int message, String extra) {
		String msg = getString(message) + extra;

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title).setIcon(android.R.drawable.stat_sys_warning)
				.setMessage(msg).setCancelable(false)
				.setPositiveButton(R.string.ok, null);
		return builder.create();
	}

	/**
	 * The index makes the product id, so 4 gives "pcoin4", which matches grantCoins. The purchase
	 * itself is started on seanhandler's thread, with payInfo.recipient as the developer payload.
	 */
	public static void buyGoldbyCheckOut(int id) {
		String pid = "pcoin" + id;
		String developerPayload = payInfo.recipient;

		Bundle bundleD = new Bundle();
		bundleD.putString("pid", pid);
		bundleD.putString("dev", developerPayload);

		Message msg = new Message();
		msg.setData(bundleD);
		msg.what = MSG_GOOGLE_CHECKOUT;
		seanhandler.sendMessage(msg);

		Log.e(TAG, "buy gold:" + pid);
	}

	/* google payment part end */

	/**************** Admob ****************/

	static Context stCtx;
	public static boolean bSuport = false;
	/**
	 * Set once any ad arrives, and never cleared here; callJavaFunc_isHaveNet reads it.
	 */
	public static boolean bRecieveAd = false;
	public static AdView admobView = null;
	public static String MY_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
	static MyHandler seanhandler;
	/**
	 * Written just before a reward message is sent, and read when that dialog is built or shown.
	 */
	public static String rewardExtra = "";
	/**
	 * Stays -1 until callJavaFuncPass first records a level.
	 */
	public static int plevel = -1;

	public boolean bShowAds = true;

	/**
	 * seanhandler is assigned here, before any static caller can use it. The observer is
	 * registered before checkBillingSupported so that it receives the answer.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mCtx = this;
		stCtx = this;

		payInfo.init();

		checkIsShowAds();
		if (bShowAds)
			initAdmob();
		seanhandler = new MyHandler();

		// google payment code begin
		mHandler = new Handler();
		mDungeonsPurchaseObserver = new DungeonsPurchaseObserver(mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);

		mPurchaseDatabase = new PurchaseDatabase(this);

		// Check if billing is supported.
		ResponseHandler.register(mDungeonsPurchaseObserver);
		mBillingService.checkBillingSupported();
		// google payment code end

		
	}

	/**
	 * Registering again here pairs with the unregister in onStop, and Tapjoy is connected on every
	 * start.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		ResponseHandler.register(mDungeonsPurchaseObserver);
		initTapjoy();
	}

	@Override
	protected void onStop() {
		super.onStop();

		ResponseHandler.unregister(mDungeonsPurchaseObserver);
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before the billing database is closed and the service unbound.
		if (admobView != null) {
			admobView.destroy();
		}
		super.onDestroy();
	
		mPurchaseDatabase.close();
		mBillingService.unbind();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	LinearLayout adLinearLayout;
	View adView;

	/**
	 * Adds the banner at the bottom centre, over the existing content, and loads one request; the
	 * listener only records that an ad arrived.
	 */
	public void initAdmob() {

		admobView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);

		FrameLayout.LayoutParams admobParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		this.addContentView(admobView, admobParams);

		AdRequest adr = new AdRequest();

		admobView.loadAd(adr);


		AdListener adl = new AdListener() {
			public void onReceiveAd(Ad arg0) {
				bRecieveAd = true;

			}

			@Override
			public void onDismissScreen(Ad arg0) {
			}

			@Override
			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
			}

			@Override
			public void onLeaveApplication(Ad arg0) {
			}

			@Override
			public void onPresentScreen(Ad arg0) {
			}

		};

		admobView.setAdListener(adl);

	}

	/**
	 * Acts only the first time: it hides the banner and tells native code, and later show messages
	 * are ignored.
	 */
	public void removeAds() {
		if (bShowAds) {
			bShowAds = false;

			seanhandler.sendEmptyMessage(MSG_HIDEADS);
			JavaCallCtoRemoveAds();
			
		
		}
	}

	/**
	 * Always turns ads on.
	 */
	public void checkIsShowAds() {
		bShowAds = true;
		
	
	}

	/**
	 * Returns true only if a network is available and no ad has arrived yet. For example, with a
	 * network up and bRecieveAd true, the result is false; with no active network it is false as
	 * well.
	 */
	public static boolean callJavaFunc_isHaveNet() {
		ConnectivityManager conManager = (ConnectivityManager) stCtx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
		boolean flag = false;
		if (networkInfo != null) {
			flag = networkInfo.isAvailable();

			if (flag) {
				if (bRecieveAd) {
					flag = false;
				}
			}
		} else {
			flag = false;
		}

		return flag;
	}

	/**
	 * With bShow true, ng 0 or 1 picks the show code, and any other ng sends nothing.
	 */
	public static void callJavaFunc_showOrHideAds(boolean bShow, int ng) {
		if (bShow) {
			if (ng == 0) {
				seanhandler.sendEmptyMessage(MSG_SHOWADS_P0);
			} else if (ng == 1) {
				seanhandler.sendEmptyMessage(MSG_SHOWADS_P1);
			}
		} else {
			seanhandler.sendEmptyMessage(MSG_HIDEADS);
		}
	}

	public static void callJavaFunc_rewardInput() {
		seanhandler.sendEmptyMessage(MSG_INPUT_REWARD);
	}

	public static void inputCoinsCode(String code) {
		callCFuncInput(code);
	}

	/**
	 * rewardExtra is set before the message is sent, so the dialog shows this error code.
	 */
	public static void callJavaFunc_rewardInputError(int error) {
		rewardExtra = String.valueOf(error);
		seanhandler.sendEmptyMessage(MSG_REWARD_ERROR);
	}

	public static void callJavaFunc_rewardInputOk(int coins) {
		rewardExtra = String.valueOf(coins);
		seanhandler.sendEmptyMessage(MSG_REWARD_OK);
	}

	public static boolean javaFunc() {
		return true;
	}

	/**
	 * Records the level only when it differs from the last one.
	 */
	public static void callJavaFuncPass(int level) {
	
	
		

		if (plevel != level) {
			plevel = level;


		}

		
	}

	public static void callJavaFunc_share() {
		String _title;

		_title = stCtx.getString(R.string.app_name);
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The text reads "Playing # <app name> # on my <device model> ,<store link with this
		// package>".
		shareIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						"Playing # "
								+ _title
								+ " # on my "
								+ Build.MODEL
								+ " ,https://market.android.com/details?id="
								+ stCtx.getPackageName());
		stCtx.startActivity(shareIntent);

	}

	/**
	 * Opens the store page for this package.
	 */
	public static void callJavaFunc_rate() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri
				.parse("https://market.android.com/details?id="
						+ stCtx.getPackageName()));
		stCtx.startActivity(i);
	}

	public static String callJavaFunc_getDeviceName() {
		return Build.MODEL;
	}

	public static String callJavaFunc_getPackageName() {
		return stCtx.getPackageName();
	}

	public static void callJavaFunc_pkgError() {
	
		seanhandler.sendEmptyMessage(MSG_PKG_ERROR);
	}

	public static String callJavaFunc_getPaymentName() {
		return payInfo.recipient;
	}

	public static void callJavaFunc_paymentError() {
	
		seanhandler.sendEmptyMessage(MSG_PAYMENT_REV_ERROR);
	}

	/**
	 * Both device queries go through TelephonyManager obtained from stCtx.
	 */
	public static String callJavaFunc_getDeviceIMEI() {
		TelephonyManager tel = (TelephonyManager) stCtx
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tel.getDeviceId();
	}

	public static String callJavaFunc_getDeviceCountry() {
		TelephonyManager tel = (TelephonyManager) stCtx
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tel.getSimCountryIso();
	}

	/**************** Admob end ****************/
	/**************** disable some key ****************/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// D-pad keys return false without calling super, so they go unhandled. Back returns true,
		// which consumes it so the activity does not close. Other keys go to super.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_DPAD_CENTER:

			return false;

		case KeyEvent.KEYCODE_BACK: {

			return true;
		}
		}
		return super.onKeyDown(keyCode, msg);
	}

	static {
		// Loaded when the class is initialised, so the native methods resolve before any instance
		// runs.
		System.loadLibrary("cocosdenshion");
		System.loadLibrary("helloworld");
	}

	/**************** disable some key end ****************/

	// ------------------------------------- tapjoy start ---------------------------------//
	public final static String tapAppid = "YOUR_TAPJOY_APP_ID";
	public final static String tapSecret = "YOUR_TAPJOY_SECRET_KEY";

	/**
	 * Opens the offer wall and sets bBackFromTapjoy; nParam is not read.
	 */
	public static void startTapJoy(int nParam) {

		TapjoyConnect.getTapjoyConnectInstance().showOffers();
		bBackFromTapjoy = true;
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	public static boolean bBackFromTapjoy = false;

	@Override
	protected void onResume() {
		super.onResume();
		
		// Once the offer wall has been opened, every resume asks Tapjoy for the point total, and
		// the reply arrives in getUpdatePoints.
		if(bBackFromTapjoy)
		{
			TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
		}

	}

	/**
	 * Registers this activity for earned-point events, and runs from onStart.
	 */
	public void initTapjoy() {
		TapjoyLog.enableLogging(false);
		TapjoyConnect.requestTapjoyConnect(getApplicationContext(), tapAppid,
				tapSecret);

		TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(this);
	}

	public void getUpdatePoints(String currencyName, int pointTotal) {
		// 这里的pointTotal就是获得的总的tapjoy点数
	
	
	

		if(pointTotal < 0)
		{
			// Negative totals count as 0. For example, a total of 30 passes 30 to native code,
			// then 30 is spent, so the next query returns 0.
			pointTotal = 0;
		}
		TransTapjoyPointsToMoney(pointTotal);
		
		
		// 这里设置提交的tapjoy点数为0，这样每次返回都是0，以保证只提交这一次的点数

		TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(pointTotal, this);

		
	}

	/**
	 * Failure and other Tapjoy callbacks from here on are left empty.
	 */
	public void getUpdatePointsFailed(String error) {
	}

	public void getSpendPointsResponse(String arg0, int arg1) {

	}

	public void getSpendPointsResponseFailed(String arg0) {

	}

	public void getAwardPointsResponse(String arg0, int arg1) {

	}

	public void getAwardPointsResponseFailed(String arg0) {

	}

	public void getDisplayAdResponse(View arg0) {
		
	}

	public void getDisplayAdResponseFailed(String arg0) {
		
	}

	public void getFeaturedAppResponse(TapjoyFeaturedAppObject arg0) {
		
	}

	public void getFeaturedAppResponseFailed(String arg0) {
		
	}

	public void earnedTapPoints(int arg0) {
		
	}

	public void videoComplete() {
		
	}

	public void videoError(int arg0) {
		
	}

	public void videoReady() {
		
	}

	// ------------------------------------- tapjoy end ---------------------------------//

}
