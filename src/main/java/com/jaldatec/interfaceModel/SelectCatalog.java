/*
 * Loads the need catalogs as a list. The model type shares this interface's simple name, so it is
 * written fully qualified.
 */
package com.jaldatec.interfaceModel;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface SelectCatalog {
	@GET("/api/Nbs/NeedHelp/view/NeedCatalogs")
	void selectcatalog(Callback<List<com.jaldatec.model.SelectCatalog>> call);
}
