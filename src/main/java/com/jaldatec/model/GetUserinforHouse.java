package com.jaldatec.model;

import java.io.Serializable;

/**
 * GetUserInfor 里 HouseUnits 的一项；现有代码不读任何字段。
 */
public class GetUserinforHouse implements Serializable {
}
