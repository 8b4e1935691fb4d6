/*
 * Fetches employee names for suggestion lists by running the Employee.getNameListForSuggest mapped
 * statement with the typed prefix as its only parameter.
 */
package egovframework.lab.ajax.service.impl;

import java.util.List;

import org.egovframe.rte.psl.dataaccess.EgovAbstractMapper;
import org.springframework.stereotype.Repository;

@Repository("employeeDao")
public class EmployeeDao extends EgovAbstractMapper {
	public List<String> getNameListForSuggest(String namePrefix) {
		return list("Employee.getNameListForSuggest", namePrefix);
	}
}
