package com.jaldatec.model;

import java.io.Serializable;

/**
 * GET Customer/GetOauthInfo（实名认证信息）的应答；现有代码不读任何字段。
 */
public class RealDeatils implements Serializable {
}
