package com.jaldatec.model;

import java.io.Serializable;

/**
 * POST ServiceStations（开通服务站）的应答；调用方只判断是否为 null。
 */
public class OpenServiceStations implements Serializable {
}
