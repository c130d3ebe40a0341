package com.CalleNix.NewCentury.data.bean;

import com.CalleNix.NewCentury.data.res.MemberInfoRes;

/**
 * The member info reply kept under pref "userCenter".
 */
public class UserCenter extends MemberInfoRes {
}
