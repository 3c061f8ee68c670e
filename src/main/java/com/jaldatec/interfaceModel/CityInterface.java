/*
 * Retrofit service that fetches the whole city list; it takes no parameters.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.CityBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface CityInterface {
    @GET("/api/SYS/SysInfo/view/District/Cities")
    void city(Callback<List<CityBean>> cb);
}
