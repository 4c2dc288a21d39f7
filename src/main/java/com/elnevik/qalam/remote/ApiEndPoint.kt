/*
 * Retrofit reads these annotations to build the app's HTTP calls: sign-up and login, token
 * refresh, terms, a word dictionary, documents and rephrasing, payments, OCR uploads and the
 * text-checking services. Every method is a suspend function, so it must be called from a
 * coroutine. Methods typed Response<T> return the status and body for the caller to check. Methods
 * with no declared return type yield Unit, and Retrofit throws an HttpException for a non-2xx
 * reply. Relative paths resolve against the client's base URL, while the few with a leading slash
 * resolve against the host root instead.
 */
package com.elnevik.qalam.remote

import com.elnevik.qalam.app.keyBoardApp.data.document.AddDocReq
import com.elnevik.qalam.app.keyBoardApp.data.document.Document
import com.elnevik.qalam.app.keyBoardApp.data.document.DocumentRes
import com.elnevik.qalam.app.keyBoardApp.data.document.EditNameRequest
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRequestObj
import com.elnevik.qalam.app.keyBoardApp.data.document.RephrasingRes
import com.elnevik.qalam.app.keyBoardApp.data.document.UpDateDocReq
import com.elnevik.qalam.app.keyBoardApp.data.home.AppVersionRes
import com.elnevik.qalam.app.keyBoardApp.data.home.OCRResponse
import com.elnevik.qalam.app.keyBoardApp.data.home.RephrasingConfigRO
import com.elnevik.qalam.app.keyBoardApp.data.home.SubscriptionStatusModel
import com.elnevik.qalam.app.keyBoardApp.data.home.TempPasswordReq
import com.elnevik.qalam.app.keyBoardApp.data.home.TempPasswordRes
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginRequest
import com.elnevik.qalam.app.keyBoardApp.data.login.LoginResponse
import com.elnevik.qalam.app.keyBoardApp.data.login.SocialLoginRequest
import com.elnevik.qalam.app.keyBoardApp.data.payment.PackagesDetailsObj
import com.elnevik.qalam.app.keyBoardApp.data.payment.PromoCodeResponse
import com.elnevik.qalam.app.keyBoardApp.data.payment.VerifyPaymentReqObj
import com.elnevik.qalam.app.keyBoardApp.data.profile.AddTermsWordReq
import com.elnevik.qalam.app.keyBoardApp.data.profile.DeleteDicWordReq
import com.elnevik.qalam.app.keyBoardApp.data.profile.DictionaryListRes
import com.elnevik.qalam.app.keyBoardApp.data.profile.TermsList
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.SettingsModel
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedCategory
import com.elnevik.qalam.app.keyBoardApp.data.qalamstylesettings.model.UpdatedFeature
import com.elnevik.qalam.app.keyBoardApp.data.register.ChangePasswordRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.ConfirmPasswordRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.ProfileChangePassword
import com.elnevik.qalam.app.keyBoardApp.data.register.SendEmailRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.SendEmailResponse
import com.elnevik.qalam.app.keyBoardApp.data.register.SignUpRequest
import com.elnevik.qalam.app.keyBoardApp.data.register.SignUpResponse
import com.elnevik.qalam.app.keyBoardApp.data.register.VerifyEmailRequest
import com.elnevik.qalam.models.AddDictionary
import com.elnevik.qalam.models.EmptyRes
import com.elnevik.qalam.models.ExtraServicesRequest
import com.elnevik.qalam.models.NewCheckerResponse
import com.elnevik.qalam.models.TashkeelResponse
import com.elnevik.qalam.models.TawtheeqResponse
import com.elnevik.qalam.models.UserCheckerRequest

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiEndPoint {

    //Auth
    @POST("public/tenants")
    suspend fun signUp(@Body request: SignUpRequest): Response<SignUpResponse>

    /**
     * Posts the email under the public prefix, as signUp does, and reads the reply body as a
     * String, so the client's converters must be able to produce one.
     */
    @POST("public/users")
    suspend fun verifyEmail(@Body email: VerifyEmailRequest): Response<String>

    /**
     * Email login posts to the sessions root, while the two social logins below post the same
     * SocialLoginRequest to provider subpaths; all three decode a LoginResponse.
     */
    @POST("members/sessions")
    suspend fun eMailLogin(@Body loginReqest: LoginRequest): Response<LoginResponse>

    @POST("members/sessions/fb")
    suspend fun faceBookLogin(@Body loginReqest: SocialLoginRequest): Response<LoginResponse>

    @POST("members/sessions/google")
    suspend fun googleLogin(@Body loginReqest: SocialLoginRequest): Response<LoginResponse>

    @POST("members/password/forgot")
    suspend fun sendPasswordToEmail(@Body email: SendEmailRequest): Response<SendEmailResponse>

    /**
     * This has no return type, so a failed status is thrown rather than returned and the caller
     * must catch it; the same holds for the two password changes below and the settings sync
     * calls.
     */
    @POST("members/password/forgot/confirm")
    suspend fun confirmNewPassword(@Body request: ConfirmPasswordRequest)

    @PUT("members/password")
    suspend fun changeProfilePassword(@Body changePassword: ProfileChangePassword)

    /**
     * The user ID is placed in the path, and Retrofit URL-encodes it because the parameter is not
     * marked as encoded.
     */
    @PUT("members/password/{userID}")
    suspend fun changePassword(@Path("userID") userID:String,
                               @Body request: ChangePasswordRequest)

    /**
     * Both the refresh token and the current token travel as headers, not in a body, and the reply
     * is a fresh LoginResponse like the login calls return.
     */
    @POST("members/sessions/refresh")
    suspend fun refreshToken(@Header("refreshToken") refreshToken: String,
                             @Header("token") token: String): Response<LoginResponse>

    // Terms
    @GET("terms")
    suspend fun getTermsList(): Response<TermsList>

    /**
     * With Any as the body type the converter yields untyped maps, lists or primitives, so callers
     * can use the status but need casts to read fields; the same applies to the other Any-typed
     * calls.
     */
    @POST("terms")
    suspend fun addToTerms(@Body addTermsWordReq: AddTermsWordReq): Response<Any>

    /**
     * Sends the whole Term as the body with its ID in the path and decodes the updated Term.
     */
    @PUT("terms/{ID}")
    suspend fun upDateTerm(@Path("ID") termID: String, @Body term: TermsList.Term): Response<TermsList.Term>

    @HTTP(method = "DELETE", path = "terms/{id}", hasBody = true)
    suspend fun deleteTerm(@Body id: EmptyRes, @Path("id") termID: String,): Response<Any>

    // My Dictionary
    @GET("dictionaries/words?fields=ALL")
    suspend fun getMyDicWords(): Response<DictionaryListRes>

    /**
     * Same method and path as addToDictionaryInDoc below; only the decoded reply type differs.
     */
    @POST("dictionaries/words")
    suspend fun addToDictionary(@Body addDictionary: AddDictionary): Response<Any>

    @HTTP(method = "DELETE", path = "dictionaries/words", hasBody = true)
    suspend fun deleteDicWords(@Body deleteDicWordReq: DeleteDicWordReq): Response<Any>

    //Documents
    @GET("documents")
    suspend fun getDocumentsList(): Response<DocumentRes>

    /**
     * Plain DELETE with no body; the document is named only by its path ID.
     */
    @DELETE("documents/{id}")
    suspend fun deleteDocument(@Path("id") documentId: String): Response<Any>

    /**
     * Fetches one Document by ID, the same type that updateDocument and addDocument return.
     */
    @GET("documents/{id}")
    suspend fun getDocumentDetails(@Path("id") documentID: String): Response<Document>

    /**
     * Updates use POST on the document's own path, not PUT or PATCH, and return the stored
     * Document.
     */
    @POST("documents/{id}")
    suspend fun updateDocument(@Path("id") documentID: String,@Body body:UpDateDocReq): Response<Document>

    /**
     * Creates a document from AddDocReq at the collection path and decodes the new Document.
     */
    @POST("documents")
    suspend fun addDocument(@Body documentReq: AddDocReq): Response<Document>

    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path
     * segments of the base URL; the rename reply is decoded as EmptyRes.
     */
    @PATCH("/documents/{id}")
    suspend fun editNameDocument(@Path("id") documentID: String,@Body editNameRequest: EditNameRequest): Response<EmptyRes>


    /**
     * Records a dismissed word for one document, reusing the AddDictionary body shape.
     */
    @POST("documents/{DocId}/dismissals")
    suspend fun ignoreWord(@Path("DocId") documentId:String , @Body addDictionary: AddDictionary) : Response<EmptyRes>

    /**
     * This PUT has no body: the chosen rephrasing is identified only by its path ID, and the reply
     * is read as a String.
     */
    @PUT("rephrasing/{rephrasingId}")
    suspend fun choseRephrasing(@Path("rephrasingId") rephrasingId: String) : Response<String>

    @POST("dictionaries/words")
    suspend fun addToDictionaryInDoc(@Body addDictionary: AddDictionary): Response<EmptyRes>

    @GET("rephrasing/config")
    suspend fun getRephrasingConfig() : Response<RephrasingConfigRO>

    /**
     * The leading slash again resolves against the host root rather than the base URL path.
     */
    @POST("/rephrasing")
    suspend fun rephrasing(@Body body: RephrasingRequestObj) : Response<RephrasingRes>

    //version
    @GET("public/mobile/versions")
    suspend fun getAppVersion(): Response<AppVersionRes>

    //Payment
    @GET("packages/google")
    suspend fun getPackagesDetails(): Response<PackagesDetailsObj>

    /**
     * The reply body is untyped, so success is judged from the Response status.
     */
    @POST("payment/verify/google")
    suspend fun verifyPayment(@Body body: VerifyPaymentReqObj): Response<Any>

    /**
     * The entered code is placed in the path and URL-encoded, under the public prefix.
     */
    @GET("public/promoCode/{promoCode}")
    suspend fun getPromoCodeResponse(@Path("promoCode")promoCodeValue:String):Response<PromoCodeResponse>

    //OCR Service
    @POST("/documents/ocr")
    @Multipart
    suspend fun upLoadOCRFile(@Part profileImage: MultipartBody.Part): Response<OCRResponse>

    @POST("/documents/ocr")
    @Multipart
    suspend fun upLoadKeyBoardOCRFile(@Header("qalam-mobile-src")src: String,@Part profileImage: MultipartBody.Part): Response<OCRResponse>

    //Tashkeel Service
    @POST("qalam/tashkeel")
    suspend fun tashkeel(@Header("hashedCode") hashedCode: String,
                         @Body body: ExtraServicesRequest): Response<TashkeelResponse>

    //Tawtheeq Quraan Service
    @POST("quran/tawtheeq")
    suspend fun tawtheeqQuraan(@Header("hashedCode") hashedCode: String,
                               @Body body: ExtraServicesRequest): Response<TawtheeqResponse>

    //InitAPI Service
    @GET("qalam/init")
    suspend fun getInit(): Response<SubscriptionStatusModel>

    /**
     * This public checker sends no hashedCode header; spellUserChecker below posts the same
     * request type to test/go with one, and both decode NewCheckerResponse.
     */
    @POST("public/go")
    suspend fun spellChecker(@Body body: UserCheckerRequest): Response<NewCheckerResponse>

    /**
     * Posts TempPasswordReq under the public prefix and decodes TempPasswordRes.
     */
    @POST("public/users/password")
    suspend fun getTempPassword(@Body body: TempPasswordReq): Response<TempPasswordRes>

    @POST("test/go")
    suspend fun spellUserChecker(@Header("hashedCode") hashedCode: String,
                                 @Body body: UserCheckerRequest): Response<NewCheckerResponse>

    /**
     * Loads SettingsModel from test/config; changes go back through the two test/sync calls below.
     */
    @GET("test/config")
    suspend fun getSettingsData(): Response<SettingsModel>

    /**
     * Both sync calls PATCH the same path and differ only in body, one sending a feature and the
     * other a category; with no return type, failures are thrown.
     */
    @PATCH("test/sync")
    suspend fun updateSettingsFeature( @Body body: UpdatedFeature)

    @PATCH("test/sync")
    suspend fun updateSettingsCategory( @Body body: UpdatedCategory)
}
