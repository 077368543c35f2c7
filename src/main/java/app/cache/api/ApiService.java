/*
 * Retrofit interface for a form-encoded POST whose two URL path segments are given per call; it
 * sends the package name as field pkg_name and yields a RestResponse.
 */
package app.cache.api;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.model.RestResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    @FormUrlEncoded
    @POST("{addMe1}/{addMe2}")
    Call<RestResponse> fetchAd(@Path("addMe1") String addMe1, @Path("addMe2") String addMe2, @Field("pkg_name") String pkgName);

}
