/*
 * Keeps payment settings and lookup tables as static fields and works out the device's country,
 * currency, language and device details. init fills the cur* fields from the default Locale and
 * from GameActivity, using the country and language tables, and any lookup without a match returns
 * the matching default* value. The price helpers scale a base price from priceArr by a
 * per-currency rate, and the memo pairs that price with the coin amount at the same index in
 * merchantIdArr.
 */
package mini.fd.game;

import java.util.Locale;

public class payInfo {
	public final static String appID = "YOUR_PAYPAL_APP_ID"; 
	 
	//收款人邮箱地址 一般为merchant's paypal email address
	public static String recipient = "payee@mail.example";
	
	//体验版 price （美元）Make sure the amount is not 0.
	public static String curPrice = "8.25";
	
	//商户标签
	public static String merchantName = "SampleStudio";
	
	//备忘
	public static String memoDes = "";
	
	//语言 详见languageCodes
	public static String defaultLang = "en_US";
	//默认的币种
	public static String defaultCurrency = "USD";
	//默认的汇率
	public static int defaultHuilv = 1;
	//默认的国家
	public static String defaultCtry = "US";
	public static String curCtry = defaultCtry;
	public static String curLang = defaultLang;
	public static String curCurrency = defaultCurrency;
	public static String curDevice = "NULL";
	public static String curImei = "";
	
	
	//不同套餐的merchantID
	public final static String[] merchantIdArr = {
		"50000","120000","350000","750000","20000000","50000000"
	};
	
	/**
	 * Index-aligned with merchantIdArr: entry i is the base price for the coin amount at entry i,
	 * so both arrays must keep the same length and order.
	 */
	public final static String[] priceArr = {
		"0.99","1.99","4.99","9.99","19.99","29.99"
	};
	
	public static String memoFormat = "Pay %s for Buy %s Coins.";


	public final static String[][] currency2price = {
			{"USD","1"},
			{"AUD","1"},
			{"BRL","1"},
			{"CAD","1"},
			{"CZK","1"},
			{"DKK","1"},
			{"EUR","1"},
			{"HKD","1"},
			{"HUF","1"},
			{"ILS","1"},
			{"JPY","1"},
			{"MYR","1"},
			{"MXN","1"},
			{"NOK","1"},
			{"NZD","1"},
			{"PHP","1"},
			{"PLN","1"},
			{"GBP","1"},
			{"SGD","1"},
			{"SEK","1"},
			{"CHF","1"},
			{"TWD","1"},
			{"THB","1"}
	};
	
	/**
	 * Column 0 of each row is a currency code, and any further entries are countries mapped to it,
	 * so rows holding only a code never match a country.
	 */
	public final static String[][] country2currency = {
			{"USD","US"},
			{"AUD","AT"},
			{"BRL"},
			{"CAD"},
			{"CZK"},
			{"DKK"},
			{"EUR"},
			{"HKD","HK"},
			{"HUF"},
			{"ILS"},
			{"JPY","JP"},
			{"MYR"},
			{"MXN"},
			{"NOK"},
			{"NZD"},
			{"PHP"},
			{"PLN"},
			{"GBP"},
			{"SGD"},
			{"SEK"},
			{"CHF"},
			{"TWD","TW"},
			{"THB"}
	};
	
	//支持的语言
	public final static String[] languageCodes = {
			"de_AT","de_CH","de_DE"
			,"en_AT","en_AU","en_BE","en_CA","en_CH","en_DE","en_ES","en_FR","en_GB","en_HK","en_IN","en_JP","en_MX"
			,"en_NL","en_PL","en_SG","en_TW","en_US"
			,"es_AR","es_ES","es_MX"
			,"fr_BE","fr_CA","fr_CH","fr_FR"
			,"it_IT","ja_JP"
			,"nl_BE","nl_NL"
			,"pl_PL","pt_BR"
			,"zh_HK","zh_TW"
	};
	
	public String[] memoArr = {
			"Pay "+priceArr[0]+" for Buy "+merchantIdArr[0]+" Coins.",
			"Pay "+priceArr[1]+" for Buy "+merchantIdArr[1]+" Coins.",
			"Pay "+priceArr[2]+" for Buy "+merchantIdArr[2]+" Coins.",
			"Pay "+priceArr[3]+" for Buy "+merchantIdArr[3]+" Coins.",
			"Pay "+priceArr[4]+" for Buy "+merchantIdArr[4]+" Coins.",
			"Pay "+priceArr[5]+" for Buy "+merchantIdArr[5]+" Coins."
	};
	
	public static float getHuilvByCurrency(String currencyString){
		for (int i=0; i < currency2price.length; i++){
			// Needs an exact, case-sensitive match on the code, and an unknown code returns
			// defaultHuilv, which is 1.
			if (currency2price[i][0].compareTo(currencyString) == 0){
				return Float.valueOf(currency2price[i][1]);
			}
		}
		return defaultHuilv;
	}
	
	public static String getCurrencyByCountry(String ctry){
		for (int i=0; i<country2currency.length; i++){
			for (int j=1; j<country2currency[i].length; j++){
				// j starts at 1 to skip the currency code in column 0, so for example "HK" returns
				// "HKD", while "FR" matches nothing and gives defaultCurrency "USD".
				if (country2currency[i][j].compareTo(ctry) == 0){
					return country2currency[i][0];
				}
			}
		}
		return defaultCurrency;
	}
	
	public static String getPriceByCurrency(String currencyString, int goodsID){
		float huilv = getHuilvByCurrency(currencyString);
		// goodsID must be 0 to 5, and any other index throws ArrayIndexOutOfBoundsException. With
		// every rate at 1, goodsID 2 yields 4.99 times 1, which String.valueOf(float) formats as
		// "4.99".
		float pusd = Float.valueOf(priceArr[goodsID]);
		float jiage = pusd*huilv;
		return String.valueOf(jiage);
	}
	//获取适合当前货币的付款备忘
	public static String getMemoByPrice(String price,int goodsID){
		return String.format(memoFormat, price,merchantIdArr[goodsID]);
	}
	
	//根据语言判断是否存在 返回合适的语言代码
	public static String getLang(){
		// Builds a code like "en_GB" from the default Locale: "en_GB" is listed and returned as
		// is, while "en_IE" is not and falls back to "en_US".
		String slang = Locale.getDefault().getLanguage()+"_"+Locale.getDefault().getCountry();
		for (int i=0; i<languageCodes.length; i++){
			if (languageCodes[i].equals(slang)){
				return slang;
			}
		}
		return defaultLang;
	}
	
	public static void init(){
		curCtry = Locale.getDefault().getCountry();
		curCurrency = getCurrencyByCountry(curCtry);
		curLang = getLang();
		curDevice = GameActivity.callJavaFunc_getDeviceName();
		curImei = GameActivity.callJavaFunc_getDeviceIMEI();
	}
}
