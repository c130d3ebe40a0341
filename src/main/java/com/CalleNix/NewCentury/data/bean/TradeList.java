package com.CalleNix.NewCentury.data.bean;

public class TradeList {
}
