// Stand-in for the bank's SberPay SDK, which no registry serves: it checks for the bank's app and
// starts it for an invoice; it reports no payment.
package sberpay.sdk.sberpaysdk.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

private const val PACKAGE = "ru.sberbankmobile"

class SberbankOnlineManager {
    fun isSberbankOnlineInstalled(context: Context) = try {
        context.packageManager.getPackageInfo(PACKAGE, 0) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun openSberbankOnline(activity: Activity, bankInvoiceId: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW).setPackage(PACKAGE).putExtra("bankInvoiceId", bankInvoiceId))
}
