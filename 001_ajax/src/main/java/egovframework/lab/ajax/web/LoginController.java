/*
 * Drives a login form with lockout: loginProcess.do reads the stored failure count and last
 * failure time, raises the count before checking the password, and redirects to loginfail.do once
 * the count reaches five and the last failure is no more than three minutes old. The count lives
 * in the session under UserAccountCount and in the database through LoginService; a success resets
 * both and stores the Account under UserAccount. clean.do clears the session copy, while login.do
 * and loginfail.do only pass the session count to their views.
 */
package egovframework.lab.ajax.web;

import egovframework.lab.ajax.service.LoginService;
import egovframework.lab.com.vo.Account;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class LoginController {
	
	@Autowired
	private LoginService loginService;
	
	@RequestMapping("/login.do")
	public void login(HttpServletRequest request, ModelMap model) {
		model.addAttribute("failCount", request.getSession().getAttribute("UserAccountCount"));
	}
	@RequestMapping("/clean.do")
	public String clean(HttpServletRequest request, ModelMap model) {
		request.getSession().setAttribute("UserAccountCount", 0);
		// Setting null removes the attribute, so the next attempt falls back to the current time
		// unless the database supplies one.
		request.getSession().setAttribute("UserAccountTime", null);
		return "redirect:/login.do";
	}

	@RequestMapping("/loginfail.do")
	public void loginfail(HttpServletRequest request, ModelMap model) {
		model.addAttribute("failCount", request.getSession().getAttribute("UserAccountCount"));
	}
	
	@RequestMapping("/loginProcess.do")
	public String login(HttpServletRequest request, @RequestParam("id") String id, @RequestParam("password") String password, ModelMap model) {
		int failCount = 0;
		LocalDateTime preTime = LocalDateTime.now();
		
		// These session values are only fallbacks; the database read below overwrites them when it
		// succeeds.
		if(request.getSession().getAttribute("UserAccountCount") == null) failCount = 0;
		else failCount = Integer.parseInt(request.getSession().getAttribute("UserAccountCount").toString());
		
		if(request.getSession().getAttribute("UserAccountTime") == null) preTime = LocalDateTime.now();
		else preTime = (LocalDateTime) request.getSession().getAttribute("UserAccountTime");
		
		Account accountFailCount = new Account();
		
		try {
			// With no matching row the result is null and the next line throws; that, like an
			// unparsable time, is caught and keeps whatever values were already set.
			accountFailCount = loginService.loginFailCount(id);
			failCount = accountFailCount.getLoginFail();
			
			String preTimeStr = accountFailCount.getLoginFailTime();
			
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
			preTime = LocalDateTime.parse(preTimeStr, formatter);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		// Measured from the previous failure, not this attempt; toMinutes truncates, so 150
		// seconds gives 2 and still blocks, while 4 minutes 59 seconds gives 4 and lets the
		// attempt through.
		Duration duration = Duration.between(preTime, LocalDateTime.now());
		
		
		System.out.println("------------"+ failCount);
		
		// Every attempt is counted as a failure before the password is checked and undone only on
		// success; a stored count of 4 becomes 5 here, triggering the lockout test.
		request.getSession().setAttribute("UserAccountCount", ++failCount);
		request.getSession().setAttribute("UserAccountTime", LocalDateTime.now());
		
		try {
			loginService.loginFailUpdate(id, failCount);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		model.addAttribute("failCount",failCount);
		// 3분 확인
		if(failCount>=5 && duration.toMinutes() <=3) return "redirect:/loginfail.do";
		
		Account account;
		
		try {
			account = loginService.authenticate(id, password);				/// db 접근하기 때문에 예외가 발생 가능 (아이디로 레코드 얻어서 비밀번호 체크 하는 조회문)
			// 아이디에 해당하는 레코드가 없거나 비밀번호가 맞지 않아 조회 결과가 없는 경우
			if(account == null) return "login";
			// 성공시 실패 초기화
			loginService.loginFailUpdate(id, 0);
			// Resetting the session copy keeps the next attempt from starting at a stale count.
			request.getSession().setAttribute("UserAccountCount", 0);
			request.getSession().setAttribute("UserAccountTime", null);
		}catch(Exception e) {											// 아이디에 해당하는 레코드가 없거나 비밀번호가 맞지 않는 경우
				// Any exception, including one from the reset update, returns to the login view
				// without storing the account.
				return "login";
		}
		
		// 로그인 성공했을 경우에만 어느 페이지로 이동할지 결정해줌
		request.getSession().setAttribute("UserAccount", account);
		// 성공했을 경우 로그인 성공 페이지로 이동 (이동하려는 페이지의 컨트롤을 지칭)
		return "redirect:/employeelist.do";
	}
}
