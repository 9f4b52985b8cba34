/*
 * Reads the device's line-1 number from TelephonyManager and formats it, returning an empty string
 * when no number is reported.
 */
package me.greenlight.util;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class PhoneUtils {

    public static final String getFullPhoneNumber(final Context context){
        final TelephonyManager tMgr =(TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);

        String fullNumber = "";
        if(tMgr.getLine1Number()!= null){
            // On API 21 and later the number is formatted with the default locale's country code,
            // and the raw number is used when formatting returns null. Older releases use the
            // overload that takes no country.
            if(Build.VERSION.SDK_INT >= 21){
                fullNumber =  PhoneNumberUtils.formatNumber(tMgr.getLine1Number(),
                        Locale.getDefault().getCountry());
                if(fullNumber == null){
                    fullNumber = tMgr.getLine1Number();
                }
            }else{
                fullNumber =  PhoneNumberUtils.formatNumber(tMgr.getLine1Number());
            }
        }

        return fullNumber;
    }
}
