package com.jaldatec.model;

import java.io.Serializable;

/**
 * POST ServiceStations/Products（新增服务项目）的应答；现有代码不读任何字段。
 */
public class AddServiceProject implements Serializable {
}
