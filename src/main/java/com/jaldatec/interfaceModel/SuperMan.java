/*
 * Fetches the AirbubblesManage message list without parameters and parses it into a list of
 * SupManModel items.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.SupManModel;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface SuperMan {
	@GET("/api/Itm/Msg/view/Message/AirbubblesManage")
	void surman(Callback<List<SupManModel>> man);
}
