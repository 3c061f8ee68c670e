package com.jaldatec.model;

import java.io.Serializable;

/**
 * VersionActivity 用 Gson 解析的版本应答；现有代码不读任何字段。
 */
public class ID implements Serializable {
}
