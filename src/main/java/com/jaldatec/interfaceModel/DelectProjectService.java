/*
 * Sends an asynchronous DELETE for one service-station product, with the product id placed in the
 * path.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DelectProjectService {
	/**
	 * ProductsId must not be null, because Retrofit rejects null path values.
	 */
	@DELETE("/api/Ccm/Shop/ServiceStations/Products/{ProductsId}")
	void delect(@Path("ProductsId")String ProductsId ,
			 Callback<String> callback);
}
