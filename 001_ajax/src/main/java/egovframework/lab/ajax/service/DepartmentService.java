/*
 * Declares department lookups: a list filtered by a parameter map, and id-to-name maps chosen by
 * cls, one overload also taking first.
 */
package egovframework.lab.ajax.service;

import egovframework.lab.com.vo.Department;

import java.util.List;
import java.util.Map;

public interface DepartmentService {
	public List<Department> getDepartmentList(Map<?, ?> params);
	public Map<String,String> getDepartmentIdNameList(String cls);
	public Map<String,String> getDepartmentIdNameList(String cls, String first);
	
}
