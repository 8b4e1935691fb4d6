/*
 * Pairs a department id with its name; only getters exist.
 */
package egovframework.lab.com.vo;

public class Department {
	private String deptid;
	private String deptname;

	public String getDeptid() {
		return deptid;
	}
	public String getDeptname() {
		return deptname;
	}
}
