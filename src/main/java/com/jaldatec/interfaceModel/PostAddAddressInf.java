/*
 * Posts a caller-built TypedOutput body to a customer sub-resource named by the path and parses
 * the reply into CityImageIDBean.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.CityImageIDBean;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.mime.TypedOutput;

public interface PostAddAddressInf {
		/**
		 * The body is sent as given, under its own MIME type, not form encoded.
		 */
		@POST("/api/Spm/User/Customer/{Contracts}")
		void go(@Path("Contracts")String Contracts,
			    @Body TypedOutput mbody,
			    Callback<CityImageIDBean>callback);
}
