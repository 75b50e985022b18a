/*
 * Reply to choosing an area; the payload stays an untyped Object.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class ChooseAreaResponseBean extends BaseResponseBean<Object> {
}
