/*
 * Optional extension that a channel may implement to open the Oppo leisure subject page.
 */
package com.ss.unifysdk.common.sdk;

import com.ss.unifysdk.common.SSKeep;

/**
 * 说明：oppo休闲渠道扩展，跳转专题页面
 */
@SSKeep
public interface IOppoSingleGameService {

    void jumpOppoLeisureSubject();
}
