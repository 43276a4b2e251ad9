package fusion.sdk.channel.huawei;

import fusion.sdk.channel.xuanqi.XuanQi;

/**
 * The same test module under the Huawei channel's name, whose OAID proxy the launch screen asks.
 */
public class Huawei extends XuanQi {
}
