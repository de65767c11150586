/*
 * Links a menu prompt to the parameter indexes it lists, the password level it needs and the board
 * types it shows on.
 */
package com.elrivel.netofthings.ttoperator.bord5021.param;

//参数菜单
public class ParaMenu
{
	public int BoardTypes;//表示本功能识字符串 显示的板型
	public MenuPrompt.Menus menus;
	public int PWDLevel;//表示密码等级
	public int[]ParaIndexes;//参数的索引
	public ParaMenu(MenuPrompt.Menus menus, int[] paraIndexes, int pwdLevel, int boardTypes) {
		this.menus = menus;
		ParaIndexes = paraIndexes;
		PWDLevel = pwdLevel;
		BoardTypes = boardTypes;
	}
}
