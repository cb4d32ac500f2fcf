/* Stand-in for the Airpush SDK's GDPR agreement, which no registry serves: the consent agreement of one app. */
package com.ap.gdpr;

import android.content.Context;

public final class ApAgreement {

    private final String packageName;

    private ApAgreement(String packageName) {
        this.packageName = packageName;
    }

    public static ApAgreement getAgreement(Context context) {
        return new ApAgreement(context.getPackageName());
    }

    @Override
    public String toString() {
        return "agreement for " + packageName;
    }
}
