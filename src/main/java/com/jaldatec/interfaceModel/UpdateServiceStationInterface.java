/*
 * Retrofit endpoint that PUTs a station's name, description and district IDs as a form, with the
 * station ID in the path, and returns an UpdateServiceStation.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.UpdateServiceStation;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface UpdateServiceStationInterface {
    /**
     * The argument named Address goes out under the form key DistrictIDs, not under a key called
     * Address.
     */
    @FormUrlEncoded
    @PUT("/api/Ccm/Shop/ServiceStations/{station}")
    void update(@Path("station") String id, @Field("Name") String Name,
                @Field("Description") String Description, @Field("DistrictIDs") String Address, Callback<UpdateServiceStation> callback);
}
