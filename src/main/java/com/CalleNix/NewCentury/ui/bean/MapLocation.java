package com.CalleNix.NewCentury.ui.bean;

public class MapLocation {
}
