package com.elnevik.qalam.remote;

import com.elnevik.qalam.BuildConfig;
import com.elnevik.qalam.keyBoardApp.data.login.RefreshTokeResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The refresh-token client of the auth host (form-encoded oauth2/token). */
public class RefreshToken {

    public interface RefreshTokenService {
        @POST("oauth2/token")
        @FormUrlEncoded
        Call<RefreshTokeResponse> getRefreshToken(@Field("refresh_token") String refreshToken,
                                                  @Field("grant_type") String grantType,
                                                  @Field("client_id") String clientId);
    }

    public static class RetrofitClientInstance {
        public RefreshTokenService getRetrofitInstance() {
            return new Retrofit.Builder()
                    .baseUrl(BuildConfig.server("https://auth.app.example/"))
                    .addConverterFactory(MoshiConverterFactory.create())
                    .build()
                    .create(RefreshTokenService.class);
        }
    }
}
