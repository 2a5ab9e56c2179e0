// Stand-in for the IM SDK's profile of a user.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
}
