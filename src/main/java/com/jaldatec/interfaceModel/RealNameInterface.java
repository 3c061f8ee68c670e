/*
 * Applies for real-name authentication by form-encoded PUT to ApplyRealnameAuth/{id}, with IDNum,
 * Name, an upload directory and the uploaded file names.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.RealModel;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface RealNameInterface {
	/**
	 * FileNames is an array, so Retrofit repeats the field once per element; for example, two
	 * names give FileNames=a&FileNames=b.
	 */
	@FormUrlEncoded
	@PUT("/api/Spm/User/Customer/ApplyRealnameAuth/{id}")
	void putname(@Path("id") String id,
			@Field("IDNum") String IDNum,
			@Field("Name") String Name,
			@Field("UploadDir") String UploadDir,
			@Field("FileNames")String[]FileNames,
			Callback<RealModel>model);
}
