package com.jaldatec.model;

import java.io.Serializable;

/**
 * PUT ServiceStations/Products/{id}（修改服务项目）的应答；现有代码不读任何字段。
 */
public class UpdateProject implements Serializable {
}
