/*
 * Maps the second-chance agreement callbacks onto LaunchActivity: agreeing continues the first
 * launch, the guide reopens the first agreement dialog, and cancelling finishes the activity.
 */
package com.belnolio.xfjf.ui.activity

import agreement.AgainAgreementListener as AgainAgreementCallback

class AgainAgreementListener(val activity: LaunchActivity) : AgainAgreementCallback {

    override fun onAgree() {
        activity.onFirstLaunchAgreed()
    }

    override fun onGuideClick() {
        activity.agreementDialog!!.show()
    }

    override fun onCancel() {
        activity.finish()
    }

}
