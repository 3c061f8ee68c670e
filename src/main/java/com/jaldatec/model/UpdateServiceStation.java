package com.jaldatec.model;

import java.io.Serializable;

/**
 * PUT ServiceStations/{id}（修改服务站）的应答；调用方只判断是否为 null。
 */
public class UpdateServiceStation implements Serializable {
}
