/*
 * Retrofit endpoint that GETs weather information for a latitude and longitude pair sent as query
 * parameters and parses it into Weather.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Weather;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface WeatherNames {
    @GET("/api/Nbs/NeedHelp/view/Needs/GetWetherInfo")
    void weathers(@Query("latValue") double latValue,@Query("longValue") double longValue,Callback<Weather> callback);
}
