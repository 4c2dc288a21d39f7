/*
 * Wraps a QalamAPIServices instance in one shared object and forwards each request to it. It
 * returns the service's Single<Result<...>> unchanged, so callers choose threads and subscribe.
 * Every call except the plain spell check also passes the fixed string "MOBILE_ANDROID" beside the
 * caller's token. The two word calls first wrap the single word in a one-element list inside
 * AddDictionary.
 */
package com.elnevik.qalam.remote;

import com.elnevik.qalam.models.AddDictionary;
import com.elnevik.qalam.models.EmptyRes;
import com.elnevik.qalam.models.ExtraServicesRequest;
import com.elnevik.qalam.models.NewCheckerResponse;
import com.elnevik.qalam.models.SpellCheckerRequest;
import com.elnevik.qalam.models.TashkeelResponse;
import com.elnevik.qalam.models.TawtheeqResponse;
import com.elnevik.qalam.models.UserCheckerRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava2.Result;

public class RequestController {

    /**
     * Public and mutable, so any code can replace or clear it; getInstance builds a new controller
     * only while it is null.
     */
    public static RequestController anInstance = null;
    private final QalamAPIServices qalamAPIServices;

    private RequestController(QalamAPIServices qalamAPIServices) {
        this.qalamAPIServices = qalamAPIServices;
    }

    /**
     * Lazy creation with no locking. After the first call the argument is ignored, so a later call
     * with a different QalamAPIServices still gets the controller bound to the first one.
     */
    public static RequestController getInstance(QalamAPIServices qalamAPIServices) {
        if (anInstance == null) {
            anInstance = new RequestController(qalamAPIServices);
        }
        return anInstance;
    }

    /**
     * The only request sent without a token or device ID.
     */
    public Single<Result<NewCheckerResponse>> spellCheckerRequest(SpellCheckerRequest spellCheckerRequest) {
        return qalamAPIServices.spellChecker(spellCheckerRequest);
    }

    public Single<Result<NewCheckerResponse>> userSpellCheckerRequest(String token, String deviceID, UserCheckerRequest userCheckerRequest) {
        return qalamAPIServices.spellUserChecker(token, "MOBILE_ANDROID", deviceID, userCheckerRequest);
    }

    public Single<Result<TashkeelResponse>> tashkeel(String token, String deviceID, ExtraServicesRequest tashkeelBody) {
        return qalamAPIServices.tashkeel(token, "MOBILE_ANDROID", deviceID, tashkeelBody);
    }

    public Single<Result<TawtheeqResponse>> tawtheeq(String token, String deviceID, ExtraServicesRequest tawtheeqQuraanBody) {
        return qalamAPIServices.tawtheeqQuraan(token, "MOBILE_ANDROID", deviceID, tawtheeqQuraanBody);
    }

    /**
     * The service takes the platform string first and the token second here, unlike the checking
     * calls, which pass the token first; keep this order when editing.
     */
    public Single<Result<EmptyRes>> addToDictionary(String token, String word) {
        List<String> words = new ArrayList<>();
        words.add(word);
        AddDictionary addDictionary = new AddDictionary(words);
        return qalamAPIServices.addToDictionary("MOBILE_ANDROID", token, addDictionary);
    }

    public Single<Result<EmptyRes>> ignoreWord(String token, String deviceID, String word) {
        List<String> words = new ArrayList<>();
        words.add(word);
        AddDictionary addDictionary = new AddDictionary(words);
        return qalamAPIServices.ignoreWord("MOBILE_ANDROID", token, deviceID, addDictionary);
    }
}
