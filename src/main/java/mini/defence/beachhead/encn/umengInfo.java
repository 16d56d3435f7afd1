/*
 * Static settings shared across the app: a debug flag, a Wi-Fi-only update flag and event name
 * strings, each built by prefixing vCode.
 */
package mini.defence.beachhead.encn;

public class umengInfo
{
	
	public static boolean bDebug = false;
	public static String vCode = "10";



	public static boolean bUpdateOnlyWifi = false;

	/**
	 * The prefixes are joined once, when the class loads; for example PaymentSuc becomes
	 * "10PaymentSuc", and later changes to vCode do not alter these strings.
	 */
	public static String initPaypalFail = vCode + "initPaypalFail";
	public static String initPaySuc = vCode + "initPaySuc";

	public static String startPayment = vCode + "startPayment";
	public static String PaymentSuc = vCode + "PaymentSuc";

	public static String PaymentCancel = vCode + "PaymentCancel";

	public static String PaymentFaile = vCode + "PaymentFaile";

	public static String pkgError = vCode + "pkgError";

	public static String paymentError = vCode + "paymentError";

	public static String addcoins = vCode + "addcoins";

	public static String inputCoinCode = vCode + "coinCode";

	public static String inputCoinCodeError = vCode + "coinCodeError";

	public static String offerWall = vCode + "offerCode";

	public static String passlevel = vCode + "passLevel";

}
