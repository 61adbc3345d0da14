/*
 * Host-side callbacks; each method answers one user action or link tap, and the implementation
 * decides what follows.
 */
package agreement

/**
 * What the first-run AgreementDialog reports: agree, cancel and its two links.
 */
interface AgreementListener {
    fun onAgree()
    fun onCancel()
    fun onUserAgreementClick()
    fun onPrivacyPolicyClick()
}
