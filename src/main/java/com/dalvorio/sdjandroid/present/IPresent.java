/*
 * Contract pairing a set-UI-data step with a get-data step.
 */
package com.dalvorio.sdjandroid.present;

public interface IPresent {
	/**设定界面的数据
	 */
	void setUiData();

	/**获取界面的数据
	 */
	void getData();
}
