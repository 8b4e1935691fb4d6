/*
 * Backs the employeeService bean by passing name suggestion requests straight to the injected
 * EmployeeDao.
 */
package egovframework.lab.ajax.service.impl;

import egovframework.lab.ajax.service.EmployeeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("employeeService")
public class EmployeeServiceImpl implements EmployeeService {

	/**
	 * Filled by field autowiring; with no constructor to set it, an instance created outside
	 * Spring keeps it null.
	 */
	@Autowired private EmployeeDao employeeDao;

	/**
	 * 지정된 이름으로 시작하는 직원명 리스트
	 */
	@Override
	public List<String> getNameListForSuggest(String namePrefix) {
		return employeeDao.getNameListForSuggest(namePrefix);
	}

}
