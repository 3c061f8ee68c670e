package com.jaldatec.model;

import java.io.Serializable;

/**
 * GET /api/Pay/Core/view/CashFlows 的应答；WalletInfoInterface 没有调用方，不读任何字段。
 */
public class WalletBean implements Serializable {
}
