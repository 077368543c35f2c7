package app.cache.api;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.model.RestResponse;

import g.k0.d_2;
import g.k0.l;
import g.k0.p;

public interface ApiService {

    /**
     * Both path segments are filled from the arguments at call time, and the package name is sent
     * as a form field.
     */
    @d_2
    @l("{addMe1}/{addMe2}")
    g.d_2<RestResponse> fetchAd(@p("addMe1") String addMe1, @p("addMe2") String addMe2, @g.k0.b_2("pkg_name") String pkgName);

}
