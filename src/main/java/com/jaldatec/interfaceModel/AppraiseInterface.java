/*
 * Retrofit service that sends an order evaluation. OrderID fills the URL path even though it sits
 * between form fields, because each value's annotation, not the argument order, decides where it
 * goes.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface AppraiseInterface {
    @FormUrlEncoded
    @PUT("/api/Nbs/NeedHelp/Orders/Evaluation/{OrderID}")
    void putApp(@Field("Score") String Score,
                @Path("OrderID") String OrderID,
                @Field("EvaluationMsg") String EvaluationMsg,
                @Field("Appreciation") String Appreciation,
                @Field("ApUserSkillIDs") String ApUserSkillIDs,
                Callback<String> cb);

}
