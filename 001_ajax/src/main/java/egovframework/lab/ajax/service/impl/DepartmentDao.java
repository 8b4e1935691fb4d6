/*
 * Runs the mapped statement Department.getDepartmentList through the eGovFrame mapper base class,
 * passing the caller's parameter map unchanged and returning every matching row as a Department.
 */
package egovframework.lab.ajax.service.impl;

import egovframework.lab.com.vo.Department;

import java.util.List;
import java.util.Map;

import org.egovframe.rte.psl.dataaccess.EgovAbstractMapper;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository("departmentDao")
public class DepartmentDao extends EgovAbstractMapper {
	public List<Department> getDepartmentList(Map<?, ?> params) throws DataAccessException {
		return list("Department.getDepartmentList", params);
	}
	
}
