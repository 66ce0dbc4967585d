/*
 * Reports analytics events through the HiAnalytics SDK, but only when a user-experience consent
 * check allows it. The constructor stores the logger and credential name, builds a checker with
 * checking switched on, and then calls initInstance, which creates the SDK instance from the
 * collection URL. Each reportEvent call first needs a non-null instance, then runs the consent
 * check against the device maker, the ROM region and a secure system setting, and only then
 * forwards the event's id and parameters. Failures while sending are caught and logged as warnings
 * rather than thrown.
 */
package app.analytics;

import app.analytics.report.MapReportEvent;
import app.analytics.report.ReportEvent;
import app.compose.ComposeUtils;
import app.text.StringBuilderFactory;
import app.util.ColorMath;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.hianalytics.process.HiAnalyticsConfig;
import com.huawei.hianalytics.process.HiAnalyticsInstance;

import java.util.Locale;

import sdk.SdkHelper;

public final class HaReporter {
    /**
     * Credential tag passed to refresh in initInstance, so it has to be assigned before
     * initInstance runs.
     */
    public final String credentialName;
    public HiAnalyticsInstance analyticsInstance;
    public final SdkHelper logger;
    /**
     * Consent checker read by every reportEvent call; its checkEnabled flag decides whether the
     * device checks run at all.
     */
    public final CameraRequestController oobeState;

    public HaReporter(Context context, String hiAnalyticsUrl, SdkHelper logger) {
        if (TextUtils.isEmpty(hiAnalyticsUrl)) {
            String tag;
            // The literal is never empty, so the tag always becomes "Credential-HaReporter".
            if (TextUtils.isEmpty("HaReporter")) {
                tag = "Credential";
            } else {
                tag = "Credential-".concat("HaReporter");
            }
            Object[] args = new Object[0];
            ComposeUtils.logPrinter.w(ComposeUtils.formatTag(tag), ComposeUtils.formatMessage(tag,
                    "hiAnalyticsUrl has not been initialized, and the report data will not be reported.", args));
        } else {
            logger.info("HaReporter", "hiAnalyticsUrl is " + hiAnalyticsUrl);
        }
        // Assigned before initInstance below, which reads credentialName and logger; reversing the
        // order would pass null to refresh.
        credentialName = "UCS_CREDENTIAL";
        this.logger = logger;
        CameraRequestController checker = new CameraRequestController();
        checker.checkEnabled = true;
        checker.logger = logger;
        oobeState = checker;
        // Runs even when the URL is empty, so an instance can still be built; only the warning
        // above marks that case.
        initInstance(context, hiAnalyticsUrl);
    }

    /**
     * Builds one config with UUID collection off and the given collect URL, uses it for both the
     * maintenance and operation settings, and replaces analyticsInstance; a null result leaves
     * reporting off until a later call succeeds.
     */
    public final void initInstance(Context context, String hiAnalyticsUrl) {
        HiAnalyticsConfig config = new HiAnalyticsConfig.Builder().setCollectURL(hiAnalyticsUrl)
                .setEnableUUID(false).build();
        analyticsInstance = new HiAnalyticsInstance.Builder(context).setMaintConf(config)
                .setOperConf(config).refresh(credentialName);
        if (analyticsInstance == null) {
            logger.info("HaReporter",
                    "The analytics instance was not successfully obtained, and the analytics capability cannot be used");
        } else {
            analyticsInstance.setAppid("com.huawei.wisesecurity.common");
        }
    }


    /**
     * Sends an event only when the SDK instance exists and the consent check passes; each skip is
     * logged at info level and nothing is thrown to the caller.
     */
    public final void reportEvent(Context context, ReportEvent event) {
        if (analyticsInstance == null) {
            logger.info("HaReporter", "onEvent null == analyticsInstance");
            return;
        }
        CameraRequestController checker = oobeState;
        SdkHelper checkerLogger = (SdkHelper) checker.logger;
        // Reporting is blocked when the user has not agreed to the user experience program on a Huawei device.
        boolean reportingDisabled;
        // Only Huawei devices can block reporting: the check is skipped when checkEnabled is
        // false, and other makers always report.
        check: {
            if (!checker.checkEnabled) {
                checkerLogger.info("BIChecker", "oobe check is off, report is on");
                reportingDisabled = false;
            } else if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                readState: {
                    if (context != null) {
                        // Region comes from the region property, then from whether the locale
                        // property contains "cn", then from the default locale's country; for
                        // example, an empty region with locale "zh_CN" counts as a China ROM.
                        String region = ColorMath.getSystemProperty("ro.product.locale.region");
                        boolean isChinaRom;
                        if (TextUtils.isEmpty(region)) {
                            String locale = ColorMath.getSystemProperty("ro.product.locale");
                            if (!TextUtils.isEmpty(locale)) {
                                isChinaRom = locale.toLowerCase(Locale.US).contains("cn");
                            } else {
                                region = Locale.getDefault().getCountry();
                                if (TextUtils.isEmpty(region)) {
                                    isChinaRom = false;
                                } else {
                                    isChinaRom = "cn".equalsIgnoreCase(region);
                                }
                            }
                        } else {
                            isChinaRom = "cn".equalsIgnoreCase(region);
                        }
                        if (!isChinaRom) {
                            checkerLogger.info("BIChecker", "not ChinaROM");
                            try {
                                // Stored in a static field, so the value read here is shared by
                                // all checkers and reused by the China ROM branch below.
                                CameraRequestController.analyticsState = Settings.Secure.getInt(
                                        context.getContentResolver(), "hw_app_analytics_state");
                                checkerLogger.info("BIChecker",
                                        "hw_app_analytics_state value is " + CameraRequestController.analyticsState);
                            } catch (Settings.SettingNotFoundException e) {
                                checkerLogger.info("BIChecker", "Get OOBE failed");
                                break readState;
                            }
                            // Outside China ROMs, reporting is on only when the setting equals 1;
                            // a missing setting or any other value falls through to disabled.
                            if (CameraRequestController.analyticsState == 1) {
                                reportingDisabled = false;
                                break check;
                            }
                        } else if (CameraRequestController.analyticsState != 0) {
                            reportingDisabled = false;
                            break check;
                        }
                    }
                }
                // Reached when the context is null, the setting is missing, it is not 1 outside
                // China ROMs, or the stored value is 0 on a China ROM.
                reportingDisabled = true;
            } else {
                checkerLogger.info("BIChecker", "not huawei device, report is on");
                reportingDisabled = false;
            }
        }
        if (reportingDisabled) {
            logger.info("HaReporter", "onEvent isEnabledUserExperience is false");
            return;
        }
        try {
            // The cast sits inside the try, so a ReportEvent that is not a MapReportEvent ends up
            // as a logged "onEvent fail" warning, not a crash.
            analyticsInstance.onEvent(1, event.getEventId(), ((MapReportEvent) event).params);
            logger.info("HaReporter", "onEvent success");
        } catch (Exception e) {
            String message = StringBuilderFactory.create("onEvent fail : ").append(e.getMessage()).toString();
            String tag;
            if (TextUtils.isEmpty("HaReporter")) {
                tag = "Credential";
            } else {
                tag = "Credential-".concat("HaReporter");
            }
            Object[] args = new Object[0];
            ComposeUtils.logPrinter.w(ComposeUtils.formatTag(tag), ComposeUtils.formatMessage(tag, message, args));
        }
    }


}
