/*
 * Host-side callbacks; each method answers one user action, and the implementation decides what
 * follows.
 */
package agreement

/**
 * What AgainAgreementDialog reports: agree, cancel and its guide link back to the first dialog.
 */
interface AgainAgreementListener {
    fun onAgree()
    fun onCancel()
    fun onGuideClick()
}
