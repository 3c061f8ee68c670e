/*
 * Retrofit service that sends the request declared through the project's own BODY_DELETE
 * annotation for the userId path, with a string reply.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.util.BODY_DELETE;

import retrofit.Callback;
import retrofit.http.Path;

public interface CancelFollowInterface {
    //删除关注
    @BODY_DELETE("/api/Nbs/NeedHelp/Users/Attentions/{userId}")
    void remove(
            @Path("userId") String userId,
            Callback<String> cb
    );
}
