// Stand-in for the Google and Facebook sign-in SDKs (none is in the tree): hands back only a token a test has set.
package socialsignin

/**
 * Sign-in is not rebuilt. Each call answers at once with the token a test put in
 * [googleToken] / [facebookToken], or null (signed out, as after a cancelled sign-in).
 */
object SocialSignIn {
    @JvmField
    var googleToken: String? = null

    @JvmField
    var facebookToken: String? = null

    fun signInWithGoogle(onResult: (token: String?) -> Unit) = onResult(googleToken)

    fun signInWithFacebook(onResult: (token: String?) -> Unit) = onResult(facebookToken)
}
