/*
 * Fixed run-status messages in Chinese and English, kept as two parallel arrays so that one index
 * gives the same status in either language.
 */
package com.elrivel.netofthings.ttoperator.bord5021.param;

public  class RunCodePrompt
          {
			    /**
			     * Entries are padded with trailing spaces; the last entry is all spaces, so any
			     * code that reads an index must stay within the 22 entries.
			     */
			    public  final static String [] RunCodePrompt=
			    {
			    		    "安全回路断开    ",
			    		    "电梯故障        ",
			    		    "电机过热        ",
			    		    "电梯超载        ",
			    		    "安全触板动作    ",
			    		    "开门按键动作    ",
			    		    "厅门锁短接      ",
			    		    "电梯开门中      ",
			    		    "电梯关门中      ",
			    		    "关门限位动作    ",
			    		    "上行限位        ",
			    		    "下行限位        ",
			    		    "门锁闭合        ",
			    		    "KMY 触点检测中  ",
			    		    "KMB 触点检测中  ",
			    		    "零速保持        ",
			    		    "电梯满载/直驶   ",
			    		    "电梯运行中      ",
			    		    "电梯门锁断开    ",
			    		    "井道学习未完成  ",
			    		    "检测变频器使能  ",
			    		    "                ",
			    };
			    /**
			     * Each English entry is exactly 16 characters and matches the Chinese entry at the
			     * same index; both arrays have 22 entries, for example index 2 is "Motor Overheat"
			     * in both.
			     */
			    public  final static String [] RunCodePromptEn=
				{
						"Safe Loop Broken",
						"Lift Error      ",
						"Motor Overheat  ",
						"Overload        ",
						"Safety Edge Act.",
						"Dr. Open Btn Act",
						"HDR Lock Short  ",
						"Opening         ",
						"Closing         ",
						"Dr. Close Limit ",
						"Up Limit        ",
						"Down Limit      ",
						"Door Locked     ",
						"KMY Detecting   ",
						"KMB Detecting   ",
						"0 Speed Hold    ",
						"Full/Bypass     ",
						"Running         ",
						"Door Lock Broken",
						"Shaft Teach Err.",
						"Run Signal Detec",
						"                ",
				};
				      }
